// Stand-in for the data-binding mapper of the maker's com.welsalia.base library.
// It has no binding layouts here, so it finds none.
package com.welsalia.base

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
