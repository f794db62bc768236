/*
 * Fetches suggestions for the channel id held in Params and returns the repository's Either
 * unchanged.
 */
package com.mirivia.videokids.domain.usecase

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.interactor.UseCase
import com.mirivia.videokids.domain.entities.SuggestEntity
import com.mirivia.videokids.domain.repository.Repository

class SuggestUseCase (private val repository: Repository) : UseCase<SuggestEntity, SuggestUseCase.Params>() {

    override suspend fun build(params: Params?): Either<Failure, SuggestEntity> {
        // requireNotNull throws IllegalArgumentException when params is null, so callers must
        // always supply a channel id; the id itself is not checked.
        return repository.suggest(requireNotNull(params).channelId)
    }

    class Params(val channelId: String)
}
