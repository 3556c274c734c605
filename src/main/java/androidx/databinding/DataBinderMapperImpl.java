/*
 * Merges the app module's mapper into the lookup DataBindingUtil uses, registering it once when
 * the object is built.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: the app module's mapper and,
 * through it, its dependencies'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pribedor.kino.DataBinderMapperImpl());
  }
}
