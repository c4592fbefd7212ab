package com.bravavia.sylatix.models

import androidx.annotation.Keep

@Keep
data class Favorites(
        val caption_id: String? = null,
        val category_id: String? = null,
        val text: String? = null
)
