// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime, not served): asks each
// module's mapper in turn; a mapper's dependencies are added with it, each mapper class once.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mPendingMapperNames = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        synchronized (mExistingMappers) {
            if (!mExistingMappers.add(mapper.getClass())) {
                return;
            }
        }
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    /** Adds a mapper known only by class name; it is loaded on first use (as feature modules are). */
    protected void addMapper(String mapperClassName) {
        mPendingMapperNames.add(mapperClassName);
    }

    private void loadPendingMappers() {
        if (mPendingMapperNames.isEmpty()) {
            return;
        }
        // Each name is dropped before loading and any failure throws IllegalStateException; the
        // library keeps a name whose class is not found for a later try and only logs other
        // failures.
        for (String name : new ArrayList<>(mPendingMapperNames)) {
            mPendingMapperNames.remove(name);
            try {
                Class<?> mapperClass = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(mapperClass)) {
                    addMapper((DataBinderMapper) mapperClass.getDeclaredConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to load data binder mapper " + name, e);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Pending mappers load before every lookup here; the library loads them only after the
        // known mappers find nothing.
        loadPendingMappers();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        loadPendingMappers();
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        loadPendingMappers();
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        loadPendingMappers();
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
