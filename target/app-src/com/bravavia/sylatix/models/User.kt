package com.bravavia.sylatix.models

import androidx.annotation.Keep

/**
 * favourites is nullable, so a missing list differs from an empty one.
 */
@Keep
data class User(val favourites : List<Favorites>? = null,
                val email: String? = null,
                val name: String? = null,
                val profile: String? = null,
                val uid: String? = null
)
