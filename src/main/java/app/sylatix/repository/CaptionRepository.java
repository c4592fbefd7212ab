package app.sylatix.repository;

/**
 * Where CaptionViewModel's captions come from. Its callers use no member through this type: they
 * cast it to FirestoreCaptionRepository.
 */
public interface CaptionRepository {
}
