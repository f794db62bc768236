/*
 * Loads one page of a channel's details by passing the channel id and page number from Params to
 * the repository.
 */
package com.mirivia.videokids.domain.usecase

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.interactor.UseCase
import com.mirivia.videokids.domain.entities.ChannelDetailEntity
import com.mirivia.videokids.domain.repository.Repository

class ChannelDetailUseCase (private val repository: Repository) : UseCase<ChannelDetailEntity, ChannelDetailUseCase.Params>() {

    override suspend fun build(params: Params?): Either<Failure, ChannelDetailEntity> {
        // requireNotNull throws IllegalArgumentException when params is null, so callers must
        // always pass Params; the smart cast then lets params.page be read without a second check.
        return repository.channelDetail(requireNotNull(params).channelId, params.page)
    }
    
    class Params(val channelId: String, val page: Int)
}
