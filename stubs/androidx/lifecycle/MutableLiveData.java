// Stand-in for androidx.lifecycle.MutableLiveData; also its shortened member j (postValue).
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    /** postValue under its shortened name: callable from any thread. */
    public void j(T value) {
        postValue(value);
    }
}
