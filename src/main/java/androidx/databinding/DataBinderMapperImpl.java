package androidx.databinding;

/**
 * The app-level merged mapper that DataBindingUtil loads by name; it adds the module mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renneto.aipainting.DataBinderMapperImpl());
  }
}
