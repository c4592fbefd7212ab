package app.caption.viewmodel;

import app.sylatix.repository.CaptionRepository;
import app.sylatix.repository.FirestoreCaptionRepository;

import c.q.d0;
import c.q.u;

public class CaptionViewModel extends d0{

    /**
     * TagCheckedChangeListener casts this to FirestoreCaptionRepository, so assigning another
     * implementation makes that cast fail.
     */
    public CaptionRepository captionRepository = new FirestoreCaptionRepository();

    public CaptionViewModel() {
         new u<>();
    }
}
