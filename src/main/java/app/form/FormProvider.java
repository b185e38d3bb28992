package app.form;

/**
 * Exposes the form's view model.
 */

public interface FormProvider {
    /**
     * Implemented by whatever owns a FormViewModel that others need to reach.
     */
    FormViewModel getForm();
}
