// Stand-in for androidx.lifecycle.Observer under its shortened name: a(value) is onChanged, so a v passes wherever an Observer does.
package c.q;

import androidx.lifecycle.Observer;

public interface v extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
