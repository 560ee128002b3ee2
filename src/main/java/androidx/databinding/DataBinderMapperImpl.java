package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates, as the data binding compiler generates it: it
 * merges the app's own mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.videomaster.DataBinderMapperImpl());
    }
}
