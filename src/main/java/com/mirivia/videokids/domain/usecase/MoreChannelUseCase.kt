/*
 * Fetches the channel list by delegating to the repository's channel call, not channelDetail. It
 * takes no parameters, so params is ignored and may be null.
 */
package com.mirivia.videokids.domain.usecase

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.interactor.UseCase
import com.mirivia.videokids.domain.entities.MoreChannelEntity
import com.mirivia.videokids.domain.repository.Repository

class MoreChannelUseCase (private val repository: Repository) : UseCase<MoreChannelEntity, Unit>() {
    override suspend fun build(params: Unit?): Either<Failure, MoreChannelEntity> {
        return repository.channel()
    }
}
