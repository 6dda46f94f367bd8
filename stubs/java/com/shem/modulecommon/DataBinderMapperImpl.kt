// Stand-in for the data-binding mapper of the maker's com.shem.modulecommon library.
// It has no binding layouts here, so it finds none.
package com.shem.modulecommon

class DataBinderMapperImpl : com.welsalia.base.LibraryDataBinderMapper()
