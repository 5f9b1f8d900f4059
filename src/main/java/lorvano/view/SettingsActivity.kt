package lorvano.view

// Activity results
internal const val REQUEST_CONFIGURATION_IMPORT_FILE = 1

/**
 * Request codes must stay distinct so activity results can tell the two imports apart.
 */
internal const val REQUEST_DATABASE_IMPOR_FILE = 2
