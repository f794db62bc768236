/*
 * Runs a search for the query held in Params and returns the repository's Either unchanged.
 */
package com.mirivia.videokids.domain.usecase

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.interactor.UseCase
import com.mirivia.videokids.domain.entities.SearchEntity
import com.mirivia.videokids.domain.repository.Repository

class SearchUseCase (private val repository: Repository) : UseCase<SearchEntity, SearchUseCase.Params>() {
    override suspend fun build(params: Params?): Either<Failure, SearchEntity> {
        // requireNotNull throws IllegalArgumentException when params is null, so a search always
        // needs Params; an empty query string is passed through unchecked.
        return repository.search(requireNotNull(params).query)
    }

    class Params(val query: String)
}
