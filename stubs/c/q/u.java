// Stand-in for androidx.lifecycle.MutableLiveData under its shortened name (j posts, e observes; both on MutableLiveData/LiveData).
package c.q;

import androidx.lifecycle.MutableLiveData;

public class u<T> extends MutableLiveData<T> {
    public u(T value) {
        super(value);
    }

    public u() {
        super();
    }
}
