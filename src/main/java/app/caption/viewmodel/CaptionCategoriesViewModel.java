/*
 * Creates its own CategoryQuery and an empty MutableLiveData of category lists. getCaptions hands
 * out that same holder each time, and its value stays null until something sets it.
 */
package app.caption.viewmodel;

import app.sylatix.repository.CategoryQuery;

import com.bravavia.sylatix.models.CaptionCategories;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Each instance owns its own CategoryQuery and a fresh captions holder.
 */
public final class CaptionCategoriesViewModel extends ViewModel {

    public MutableLiveData<List<CaptionCategories>> captions;
    public final CategoryQuery repository;


    public CaptionCategoriesViewModel(){
        repository = new CategoryQuery();
        captions = new MutableLiveData<>();
    }

    public MutableLiveData<List<CaptionCategories>> getCaptions() {
        return captions;
    }
}
