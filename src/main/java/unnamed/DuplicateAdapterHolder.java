package unnamed;

import com.lorvaria.cleaner.module.home.duplicate.DuplicateViewAdapt;

public class DuplicateAdapterHolder {

    public DuplicateViewAdapt adapter;
    public static String defaultTag = StringDecryptor.decrypt("");
    public static final DuplicateAdapterHolder instance = new DuplicateAdapterHolder();


    public static  DuplicateAdapterHolder getInstance() {
        return instance;
    }

    public DuplicateViewAdapt getAdapter() {
        return adapter;
    }

    public void setAdapter(DuplicateViewAdapt duplicateOuterAdapter) {
        this.adapter = duplicateOuterAdapter;
    }
}
