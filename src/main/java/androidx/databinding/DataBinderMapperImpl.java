package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name, which the data-binding compiler writes for
 * an app: it hands every layout lookup on to the app's own mapper and the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.braratra.hot.DataBinderMapperImpl());
  }
}
