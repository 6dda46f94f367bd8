/*
 * Registers, in its package-private constructor, the one app mapper that this merged mapper
 * consults for each layout lookup.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it joins the app's own mapper, which brings in the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mellavel.ringtonesonmobilephones.DataBinderMapperImpl());
  }
}
