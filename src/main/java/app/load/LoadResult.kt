package app.load

/**
 * The data that one load returned for its request.
 */
data class LoadResult<M>(val request: LoadRequest, val data: M)
