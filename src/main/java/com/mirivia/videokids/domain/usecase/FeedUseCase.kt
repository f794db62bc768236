/*
 * Fetches the feed by delegating straight to the repository's feeds call. It takes no parameters,
 * so params is ignored and may be null.
 */
package com.mirivia.videokids.domain.usecase

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.interactor.UseCase
import com.mirivia.videokids.domain.entities.FeedEntity
import com.mirivia.videokids.domain.repository.Repository

class FeedUseCase (private val repository: Repository) : UseCase<FeedEntity, Unit>() {

    override suspend fun build(params: Unit?): Either<Failure, FeedEntity> {
        return repository.feeds()
    }
}
