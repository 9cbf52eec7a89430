// Stand-in wiring for the Go library under Robolectric: registers the shadows of api.Api, api.Meta
// and api.Memo, has package api instrumented, and clears the in-memory node between tests (the
// @Resetter methods of shadows named only in robolectric.properties are not called). Robolectric
// finds it through META-INF/services/org.robolectric.internal.ShadowProvider.
package api;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.annotation.internal.DoNotInstrument;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

@DoNotInstrument
public class GoShadowProvider implements ShadowProvider {
    @Override
    public void reset(ClassTracker classTracker) {
        ShadowApi.reset();
        ShadowMeta.reset();
        ShadowMemo.reset();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[] {"api"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Arrays.asList(
                new AbstractMap.SimpleImmutableEntry<>("api.Api", "api.ShadowApi"),
                new AbstractMap.SimpleImmutableEntry<>("api.Meta", "api.ShadowMeta"),
                new AbstractMap.SimpleImmutableEntry<>("api.Memo", "api.ShadowMemo"));
    }
}
