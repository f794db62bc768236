/*
 * Fetches the home screen data by delegating straight to the repository's home call. It takes no
 * parameters, so params is ignored and may be null.
 */
package com.mirivia.videokids.domain.usecase

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.interactor.UseCase
import com.mirivia.videokids.domain.entities.HomeEntity
import com.mirivia.videokids.domain.repository.Repository

class HomeUseCase (private val repository: Repository) : UseCase<HomeEntity, Unit>() {
    override suspend fun build(params: Unit?): Either<Failure, HomeEntity> {
        return repository.home()
    }
}
