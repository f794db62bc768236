/*
 * Base for domain tasks. Subclasses implement build, and callers use execute, which forwards
 * params (null when omitted) and returns either a Failure or the result.
 */
package com.mirivia.videokids.base.interactor

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either

/**
 * One task of the domain layer. It runs on the caller's dispatcher, so callers move it off the
 * main thread themselves.
 */
abstract class UseCase<out Type, in Params> {

    abstract suspend fun build(params: Params?): Either<Failure, Type>

    /**
     * Use cases that need no input are called without params.
     */
    suspend fun execute(params: Params? = null): Either<Failure, Type> = build(params)
}
