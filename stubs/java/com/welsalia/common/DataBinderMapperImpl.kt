// Stand-in for the data-binding mapper of the maker's com.welsalia.common library.
// It has no binding layouts here, so it finds none.
package com.welsalia.common

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
