package app.load

/**
 * The parameters of one load of a StatefulViewModel.
 */
class LoadRequest
