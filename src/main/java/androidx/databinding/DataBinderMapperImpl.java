/*
 * Merges one mapper, the org.garsator.esign package's DataBinderMapperImpl, into data binding's
 * lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.garsator.esign.DataBinderMapperImpl());
  }
}
