package androidx.databinding;

/**
 * App-level mapper (normally generated), instantiated by name by DataBindingUtil; the modules'
 * mappers come in through the app mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the howspace mapper is added here, so every other module's bindings must be reachable
    // through that mapper's collectDependencies.
    addMapper(new com.king.howspace.DataBinderMapperImpl());
  }
}
