package app.caption.viewmodel;

import app.sylatix.repository.TagQuery;

import c.q.d0;
import c.q.u;

import java.util.List;

/**
 * tags is final and receives the ten-item list from TagSuggestionClickListener.
 */
public class TagViewModel extends d0 {
    public final u<List<String>> tags = new u<>();
    public u<List<String>> selectedTags;
    public final TagQuery tagQuery;

    public TagViewModel() {
        TagQuery repository = new TagQuery();
        this.tagQuery = repository;
        this.selectedTags = new u<>();
    }
}
