/*
 * Wraps one data object of seven fp_-prefixed String fields, each with a getter and a setter;
 * nothing is checked or converted on the way in or out.
 */
package com.bravalio.meeting.net.model;

public class BillInfoModel {

    /**
     * data : {"fp_address":"","fp_company":"","fp_bank":"","fp_kaihu":"","fp_img":"","fp_shui":"","fp_mobile":""}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The sample shows every field as an empty string, while a field that is never set stays null,
     * so callers must handle both null and empty.
     */
    public static class DataBean {
        /**
         * fp_address :
         * fp_company :
         * fp_bank :
         * fp_kaihu :
         * fp_img :
         * fp_shui :
         * fp_mobile :
         */

        private String fp_address;
        private String fp_company;
        private String fp_bank;
        private String fp_kaihu;
        /**
         * Held as a plain String like the others; nothing here loads, resolves or checks what it
         * names.
         */
        private String fp_img;
        private String fp_shui;
        private String fp_mobile;

        /**
         * Accessors appear in a different order from the field list, so find them by name, not by
         * position.
         */
        public String getFp_company() {
            return fp_company;
        }

        public void setFp_company(String fp_company) {
            this.fp_company = fp_company;
        }

        public String getFp_shui() {
            return fp_shui;
        }

        public void setFp_shui(String fp_shui) {
            this.fp_shui = fp_shui;
        }

        public String getFp_mobile() {
            return fp_mobile;
        }

        public void setFp_mobile(String fp_mobile) {
            this.fp_mobile = fp_mobile;
        }

        public String getFp_address() {
            return fp_address;
        }

        public void setFp_address(String fp_address) {
            this.fp_address = fp_address;
        }

        public String getFp_kaihu() {
            return fp_kaihu;
        }

        public void setFp_kaihu(String fp_kaihu) {
            this.fp_kaihu = fp_kaihu;
        }

        public String getFp_bank() {
            return fp_bank;
        }

        public void setFp_bank(String fp_bank) {
            this.fp_bank = fp_bank;
        }

        public String getFp_img() {
            return fp_img;
        }

        public void setFp_img(String fp_img) {
            this.fp_img = fp_img;
        }
    }
}
