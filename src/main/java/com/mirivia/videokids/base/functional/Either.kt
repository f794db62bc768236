/*
 * Holds a result that is exactly one of Left or Right; callers branch with either or transform
 * successes with map.
 */
package com.mirivia.videokids.base.functional

/**
 * Holds one of two values: by convention Left is a failure and Right a success.
 */
sealed class Either<out L, out R> {

    /**
     * The unused side is typed Nothing, so through out variance a Left<L> fits any Either<L, R>.
     */
    data class Left<out L>(val value: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    /**
     * Runs fnL on a Left or fnR on a Right and returns what that function returns.
     */
    fun <T> either(fnL: (L) -> T, fnR: (R) -> T): T =
        when (this) {
            is Left -> fnL(value)
            is Right -> fnR(value)
        }
}

/**
 * Turns the value of a Right with fn; a Left is passed on unchanged and fn is not called.
 */
fun <T, L, R> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(fn(value))
    }
