/*
 * Runs the startup request by delegating to the repository's setup call. It takes no parameters,
 * so params is ignored and may be null.
 */
package com.mirivia.videokids.domain.usecase

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.interactor.UseCase
import com.mirivia.videokids.domain.entities.StartEntity
import com.mirivia.videokids.domain.repository.Repository

class StartUseCase (private val repository: Repository) : UseCase<StartEntity, Unit>() {
    override suspend fun build(params: Unit?): Either<Failure, StartEntity> {
        return repository.setup()
    }
}
