package com.lorvaria.cleaner.module.home.duplicate

/**
 * The duplicate-files list adapter, kept by DuplicateAdapterHolder.
 */
class DuplicateViewAdapt
