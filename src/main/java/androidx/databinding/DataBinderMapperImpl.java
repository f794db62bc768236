/*
 * Registers the app's own mapper as the only one, so every binding lookup goes to it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name. It hands every lookup on to the
 * app's own mapper, as a data-binding build would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mirivia.videokids.DataBinderMapperImpl());
  }
}
