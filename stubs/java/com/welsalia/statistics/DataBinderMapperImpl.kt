// Stand-in for the data-binding mapper of the maker's com.welsalia.statistics library.
// It has no binding layouts here, so it finds none.
package com.welsalia.statistics

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
