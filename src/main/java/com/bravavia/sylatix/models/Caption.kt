/*
 * Holds one caption with its text, author, Firebase timestamp, category id, verified flag, sort
 * number and tags.
 */
package com.bravavia.sylatix.models

import androidx.annotation.Keep

import com.google.firebase.Timestamp

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; srno starts
 * at -1.0.
 */
@Keep
data class Caption(val added_by : String? = null,
                   val added_on : Timestamp? = null,
                   val text: String? = null,
                   val caption_id: String? = null,
                   val category_id: String? = null,
                   val verified: Boolean? = false,
                   val srno: Double? = -1.00,
                   val tags: List<String>? = null,
                   )
