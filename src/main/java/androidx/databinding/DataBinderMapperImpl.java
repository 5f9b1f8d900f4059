/*
 * Builds the binding mapper by merging in the lorvano.m365dashboard mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new lorvano.m365dashboard.DataBinderMapperImpl());
  }
}
