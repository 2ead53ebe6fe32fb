package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the app's own mapper, which in turn
 * lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.cydarel.edriver.DataBinderMapperImpl());
  }
}
