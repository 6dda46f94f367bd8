// Stand-in for the data-binding mapper of the maker's com.welsalia.topon ad library: a plain stand-in.
// It has no binding layouts here, so it finds none.
package com.welsalia.topon

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
