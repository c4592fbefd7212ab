package app.sylatix.repository;

/**
 * Declares no members, so an instance carries no state.
 */
public final class CaptionFilterOptions {
}
