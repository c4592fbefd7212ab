// Stand-in for the ads SDK's InitializationStatus: getAdapterStatusMap() maps each adapter name to
// its state.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, String> getAdapterStatusMap();
}
