package app.sylatix.repository;

/**
 * Declares no members; TagViewModel still keeps one instance in tagQuery.
 */
public final class TagQuery {
}
