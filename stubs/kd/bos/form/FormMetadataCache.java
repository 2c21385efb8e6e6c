package kd.bos.form;

/**
 * Stand-in for the host platform's form metadata: here a bill's form and its entity share one id.
 */
public class FormMetadataCache {

    public static FormConfig getFormConfig(String formId) {
        return new FormConfig(formId);
    }

    public static class FormConfig {

        private final String entityTypeId;

        FormConfig(String entityTypeId) {
            this.entityTypeId = entityTypeId;
        }

        public String getEntityTypeId() {
            return entityTypeId;
        }
    }
}
