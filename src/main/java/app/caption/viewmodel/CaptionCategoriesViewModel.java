package app.caption.viewmodel;

import app.sylatix.repository.CategoryQuery;

import c.q.d0;
import c.q.u;

import com.bravavia.sylatix.models.CaptionCategories;

import java.util.List;

/**
 * Each instance owns its own CategoryQuery and a fresh captions holder.
 */
public final class CaptionCategoriesViewModel extends d0 {

    public u<List<CaptionCategories>> captions;
    public final CategoryQuery repository;


    public CaptionCategoriesViewModel(){
        repository = new CategoryQuery();
        captions = new u<>();
    }

    public u<List<CaptionCategories>> getCaptions() {
        return captions;
    }
}
