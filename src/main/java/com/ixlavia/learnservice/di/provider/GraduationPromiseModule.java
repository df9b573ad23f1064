/*
 * Holds the FileUploadView passed to its constructor and supplies the two bindings its factories
 * read: that view as given, and a LearnGraduationPromiseModel returned as the FileUploadModel.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.FileUploadContract;
import com.ixlavia.learnservice.mvp.model.LearnGraduationPromiseModel;

public class GraduationPromiseModule {
    private FileUploadContract.FileUploadView view;

    public GraduationPromiseModule(FileUploadContract.FileUploadView view) {
        this.view = view;
    }

    FileUploadContract.FileUploadModel provideModel(LearnGraduationPromiseModel model) {
        return model;
    }

    FileUploadContract.FileUploadView getView() {
        return view;
    }
}
