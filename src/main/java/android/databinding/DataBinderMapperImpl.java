package android.databinding;

/**
 * The app's entry mapper that DataBindingUtil starts from: it merges the mapper of this module
 * with the mappers that one depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velrilio.country_capitals.DataBinderMapperImpl());
    }
}
