package com.bravavia.sylatix.models

import androidx.annotation.Keep

/**
 * Unlike other fields, display is non-null and defaults to false.
 */
@Keep
data class CaptionCategories(
        val artwork: String? = null,
        val artwork_bg: String? = null,
        val text: String? = null,
        val category_id: String? = null,
        val tags: ArrayList<String>? = null,
        val srno: Double? = -1.00,
        val display: Boolean = false
)
