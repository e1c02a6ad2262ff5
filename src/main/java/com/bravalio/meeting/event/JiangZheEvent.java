package com.bravalio.meeting.event;

import java.io.Serializable;
import java.util.List;

/**
 * EventBus event carrying speakers added to a filing. A single Date is posted on its own when one
 * speaker's service fee is filled in.
 */
public class JiangZheEvent {

    private List<Date> dates;

    public JiangZheEvent(List<Date> dates) {
        this.dates = dates;
    }

    public List<Date> getDates() {
        return dates;
    }

    /**
     * One speaker: id, name, job and position, and the service-fee details once filled in (isOk).
     * It does not extend JiangZheEvent, so a posted Date reaches only Date subscribers.
     */
    public static class Date implements Serializable {
        private int id;
        private String name;
        private String job;
        private String pos;
        private String money;
        private String kahao;
        private String kaihuhang;
        private String shenfenz;
        private String shouji;
        private boolean isOk;
        private boolean daiBan;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getPos() {
            return pos;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getKahao() {
            return kahao;
        }

        public void setKahao(String kahao) {
            this.kahao = kahao;
        }

        public String getKaihuhang() {
            return kaihuhang;
        }

        public void setKaihuhang(String kaihuhang) {
            this.kaihuhang = kaihuhang;
        }

        public String getShenfenz() {
            return shenfenz;
        }

        public void setShenfenz(String shenfenz) {
            this.shenfenz = shenfenz;
        }

        public String getShouji() {
            return shouji;
        }

        public void setShouji(String shouji) {
            this.shouji = shouji;
        }

        public boolean getIsOk() {
            return isOk;
        }

        public void setOk(boolean ok) {
            isOk = ok;
        }

        public boolean isDaiBan() {
            return daiBan;
        }

        public void setDaiBan(boolean daiBan) {
            this.daiBan = daiBan;
        }
    }
}
