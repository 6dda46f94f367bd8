// Stand-in for the data-binding mapper of the maker's com.rainy.dialog library.
// It has no binding layouts here, so it finds none.
package com.rainy.dialog

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
