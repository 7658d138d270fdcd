/*
 * Collects the data of a multi-section profile form: personal base info, identity documents,
 * contact details, a declaration and two lists of question answers. KycForm only holds one
 * reference to each section, and each section type is declared here as a static nested bean, so
 * each section can be built, filled and serialized on its own and then attached through the
 * matching setter. No method validates, copies or derives anything: each getter returns what the
 * last setter stored, and unset object fields stay null while numeric ones stay 0. Serializing a
 * form walks every section, so any list placed in it must itself be serializable.
 */
package app.account.profile;

import java.io.Serializable;
import java.util.List;

public class KycForm implements Serializable {



    /**
     * Personal-details section; null until setBase is called, so readers must handle a missing
     * section.
     */
    private BaseInfo base;

    /**
     * Identity-document section; its picture and type fields are separate from the same-named
     * fields in BaseInfo, so setting one does not change the other.
     */
    private IdentityCard card;

    /**
     * Contact section with address, mobile number, two contact phones and a residence-proof
     * picture.
     */
    private ContactDetail contact;

    /**
     * Declaration section with the confirmation value and a URL string.
     */
    private DeclarationInfo declaration;

    /**
     * Risk answers, stored as the exact list reference passed to setRisk; later changes made to
     * that list through either reference show up in this form.
     */
    private List<QuestionAnswers> risk;

    /**
     * Trading answers, kept the same way as risk: the list is not copied, so it may be null, empty
     * or shared with the caller.
     */
    private List<QuestionAnswers> trading;


    public BaseInfo getBase() {
        return base;
    }

    public IdentityCard getCard() {
        return card;
    }

    public ContactDetail getContact() {
        return contact;
    }

    public DeclarationInfo getDeclaration() {
        return declaration;
    }

    public List<QuestionAnswers> getRisk() {
        return risk;
    }

    public List<QuestionAnswers> getTrading() {
        return trading;
    }

    public void setBase(BaseInfo base) {
        this.base = base;
    }

    public void setCard(IdentityCard card) {
        this.card = card;
    }

    public void setContact(ContactDetail contact) {
        this.contact = contact;
    }

    public void setDeclaration(DeclarationInfo declaration) {
        this.declaration = declaration;
    }

    public void setRisk(List<QuestionAnswers> risk) {
        this.risk = risk;
    }

    public void setTrading(List<QuestionAnswers> trading) {
        this.trading = trading;
    }

    /**
     * Personal details of the applicant. Numeric codes such as cardType, employmentStatus,
     * noUsCitizen and title are stored as given with no range check, and any left unset reads as
     * 0, which callers cannot tell apart from an explicit 0.
     */
    public static class BaseInfo implements Serializable {


        /**
         * 生日
         */
        private String birth;

        /**
         * 出生国家id
         */
        private long birthCountryId;


        /**
         * 出生国家名字
         */
        private String birthCountryName;

        /**
         * 证件照
         */
        private String cardPic1;

        /**
         * 证件照
         */
        private String cardPic2;
        /**
         * 证件类型
         */
        private int cardType;
        /**
         * 公司名字
         */
        private String companyName;
        /**
         * 就职状态
         */
        private long employmentStatus;

        private String firstName;

        private String lastName;

        /**
         * Numeric nationality id paired with nationalityName; the two are set separately and
         * nothing keeps them consistent.
         */
        private long nationalityId;

        /**
         * 国籍名字
         */
        private String nationalityName;
        /**
         * 美国公民状态
         */
        private long noUsCitizen;

        /**
         * 头衔
         */
        private long title;

        /**
         * Any long is accepted for noUsCitizen and title; no set of allowed codes is defined here.
         */
        public void setNoUsCitizen(long noUsCitizen) {
            this.noUsCitizen = noUsCitizen;
        }

        public void setTitle(long title) {
            this.title = title;
        }

        /**
         * Birth date is kept as a raw string, so its format is whatever the caller supplied;
         * nothing here parses or validates it.
         */
        public String getBirth() {
            return birth;
        }

        /**
         * birthCountryId and birthCountryName come from separate setters, and nothing checks that
         * they describe the same country.
         */
        public long getBirthCountryId() {
            return birthCountryId;
        }

        public String getBirthCountryName() {
            return birthCountryName;
        }

        /**
         * cardPic1 and cardPic2 are stored independently of IdentityCard's fields of the same
         * names, so a form can carry two different values for each.
         */
        public String getCardPic1() {
            return cardPic1;
        }

        public String getCardPic2() {
            return cardPic2;
        }

        public int getCardType() {
            return cardType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public long getEmploymentStatus() {
            return employmentStatus;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public long getNationalityId() {
            return nationalityId;
        }

        public String getNationalityName() {
            return nationalityName;
        }

        public long getNoUsCitizen() {
            return noUsCitizen;
        }

        public long getTitle() {
            return title;
        }

        public void setBirth(String birth) {
            this.birth = birth;
        }

        public void setBirthCountryId(long birthCountryId) {
            this.birthCountryId = birthCountryId;
        }

        public void setBirthCountryName(String birthCountryName) {
            this.birthCountryName = birthCountryName;
        }

        public void setCardPic1(String cardPic1) {
            this.cardPic1 = cardPic1;
        }

        public void setCardPic2(String cardPic2) {
            this.cardPic2 = cardPic2;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEmploymentStatus(long employmentStatus) {
            this.employmentStatus = employmentStatus;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setNationalityId(long nationalityId) {
            this.nationalityId = nationalityId;
        }

        public void setNationalityName(String nationalityName) {
            this.nationalityName = nationalityName;
        }
    }

    /**
     * Identity-document section holding a card type, two card picture strings and a
     * residence-proof picture string, all stored as given.
     */
    public static class IdentityCard implements Serializable {

        /**
         * First card picture string; null until setCardPic1 is called.
         */
        private String cardPic1;

        /**
         * 证件照
         */
        private String cardPic2;

        /**
         * 证件类型
         */
        private int cardType;

        /**
         * 居住证明
         */
        private String proofResidencePic;

        public String getCardPic1() {
            return cardPic1;
        }

        public String getCardPic2() {
            return cardPic2;
        }

        public int getCardType() {
            return cardType;
        }

        /**
         * ContactDetail has its own proofResidencePic; the two fields are separate and nothing
         * keeps them in step.
         */
        public String getProofResidencePic() {
            return proofResidencePic;
        }

        public void setCardPic1(String cardPic1) {
            this.cardPic1 = cardPic1;
        }

        public void setCardPic2(String cardPic2) {
            this.cardPic2 = cardPic2;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public void setProofResidencePic(String proofResidencePic) {
            this.proofResidencePic = proofResidencePic;
        }
    }

    /**
     * Contact section. Each of the two contact phones is split into an area code string, a number
     * string and a long type code.
     */
    public static class ContactDetail implements Serializable {

        /**
         * 城市
         */
        private String city;
        /**
         * countryId and countryName are set through separate setters and are not checked against
         * each other.
         */
        private long countryId;
        private String countryName;
        /**
         * emailActive is an int flag with no allowed values enforced; unset it reads as 0.
         */
        private int emailActive;

        /**
         * 第一联系人电话区号
         */
        private String firstContactTelCode;

        /**
         * 第一联系人电话
         */
        private String firstContactTelNum;

        /**
         * 第一联系人电话类型
         */
        private long firstContactTelType;

        /**
         * 详细地址
         */
        private String fullAddress;

        /**
         * 手机号
         */
        private String mobileNum;

        /**
         * 居住证明
         */
        private String proofResidencePic;

        /**
         * 第二联系人电话区号
         */
        private String secContactTelCode;

        /**
         * 第二联系人电话
         */
        private String secContactTelNum;

        /**
         * 第二联系人电话类型
         */
        private long secContactTelType;

        /**
         * Postal code kept as a string, so leading zeros and letters are preserved as entered.
         */
        private String zipCode;

        /**
         * The second contact's code, number and type mirror the first contact's fields, and either
         * contact may be left partly or wholly unset.
         */
        public void setSecContactTelType(long secContactTelType) {
            this.secContactTelType = secContactTelType;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getCity() {
            return city;
        }

        public long getCountryId() {
            return countryId;
        }

        public String getCountryName() {
            return countryName;
        }

        public int getEmailActive() {
            return emailActive;
        }

        public String getFirstContactTelCode() {
            return firstContactTelCode;
        }

        public String getFirstContactTelNum() {
            return firstContactTelNum;
        }

        public long getFirstContactTelType() {
            return firstContactTelType;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        /**
         * Mobile number kept as text, like the contact phone numbers, with no format check.
         */
        public String getMobileNum() {
            return mobileNum;
        }

        public String getProofResidencePic() {
            return proofResidencePic;
        }

        public String getSecContactTelCode() {
            return secContactTelCode;
        }

        public String getSecContactTelNum() {
            return secContactTelNum;
        }

        public long getSecContactTelType() {
            return secContactTelType;
        }

        public String getZipCode() {
            return zipCode;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountryId(long countryId) {
            this.countryId = countryId;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setEmailActive(int emailActive) {
            this.emailActive = emailActive;
        }

        public void setFirstContactTelCode(String firstContactTelCode) {
            this.firstContactTelCode = firstContactTelCode;
        }

        public void setFirstContactTelNum(String firstContactTelNum) {
            this.firstContactTelNum = firstContactTelNum;
        }

        public void setFirstContactTelType(long firstContactTelType) {
            this.firstContactTelType = firstContactTelType;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setMobileNum(String mobileNum) {
            this.mobileNum = mobileNum;
        }

        public void setProofResidencePic(String proofResidencePic) {
            this.proofResidencePic = proofResidencePic;
        }

        public void setSecContactTelCode(String secContactTelCode) {
            this.secContactTelCode = secContactTelCode;
        }

        public void setSecContactTelNum(String secContactTelNum) {
            this.secContactTelNum = secContactTelNum;
        }
    }

    /**
     * Declaration section holding an int confirmation value and the declaration URL string.
     */
    public static class DeclarationInfo implements Serializable{


        /**
         * 确认
         */
        private int declarationConfirm;


        /**
         * The URL is a plain string; nothing here parses it or checks its form.
         */
        private String declarationUrl;

        public int getDeclarationConfirm() {
            return declarationConfirm;
        }

        public String getDeclarationUrl() {
            return declarationUrl;
        }

        /**
         * Any int is accepted as the confirmation value; unset it reads as 0.
         */
        public void setDeclarationConfirm(int declarationConfirm) {
            this.declarationConfirm = declarationConfirm;
        }

        public void setDeclarationUrl(String declarationUrl) {
            this.declarationUrl = declarationUrl;
        }
    }

    /**
     * Wraps a single answer string so that a question can carry a list of answers.
     */
    public static class AnswerValue implements Serializable{


        private String queValue;

        public String getQueValue() {
            return queValue;
        }

        public void setQueValue(String queValue) {
            this.queValue = queValue;
        }
    }

    /**
     * One question and its answers: the question name plus a list of AnswerValue items, which may
     * hold zero, one or several entries or be null.
     */
    public static class QuestionAnswers implements Serializable {

        private String queName;

        /**
         * List reference stored as given; serializing the form requires the concrete list assigned
         * here to be serializable.
         */
        private List<AnswerValue> queValueList;

        public String getQueName() {
            return queName;
        }

        /**
         * Returns the stored list itself, so callers that modify it change this answer set.
         */
        public List<AnswerValue> getQueValueList() {
            return queValueList;
        }

        public void setQueName(String queName) {
            this.queName = queName;
        }

        public void setQueValueList(List<AnswerValue> queValueList) {
            this.queValueList = queValueList;
        }
    }

}
