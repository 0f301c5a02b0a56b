package androidx.databinding;

// The data-binding compiler generates this mapper per app; DataBindingUtil loads it by this name.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Adds the app's own mapper, so each of its layouts resolves to the matching binding class.
   */
  DataBinderMapperImpl() {
    addMapper(new com.eldatix.mos7afmoratal.DataBinderMapperImpl());
  }
}
