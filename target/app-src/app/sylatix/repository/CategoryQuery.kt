package app.sylatix.repository

import com.google.firebase.firestore.CollectionReference

/**
 * Holds the collection that FetchCategoriesCoroutine reads every category from.
 */
class CategoryQuery(val categoryQuery:CollectionReference)
