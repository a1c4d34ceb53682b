package com.ixretia.wasp.management.console.web.task.utils;

import com.idoox.debug.Category;
import com.ixretia.wasp.management.console.web.config.WSDLCompilerConfiguration;
import com.ixretia.wasp.management.console.web.task.ConsoleTask;
import com.ixretia.wasp.management.console.web.webbean.ErrorBean;
import com.ixretia.web.Context;
import com.ixretia.web.WebException;
import com.ixretia.web.webbean.Control;
import com.ixretia.web.webbean.Download;
import com.ixretia.web.webbean.Group;
import com.ixretia.web.webbean.Input;
import com.ixretia.web.webbean.InputFile;
import com.ixretia.web.webbean.SelectOne;
import com.ixretia.web.webbean.WebBeanImpl;
import com.ixretia.web.webbean.WebBeanValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.idoox.wasp.types.MessageAttachment;
import org.ixretia.wasp.management.services.wsdlc.CompilerSettings;
import org.ixretia.wasp.management.services.wsdlc.WSDLCompilerService;

/**
 * Class performs simple task of compiling uploaded WSDL file by the appropriate backends using
 * WSDLCompiler plugin of the WASP server.
 */
public class WSDLCompilerMainTask extends Utility {

    /* Category for logging */
    protected static Category cat = Category.getCategory(WSDLCompilerMainTask.class.getName());

    /* Name of the action that runs compilation process */
    public static final String PERFORM_COMPILE = "performCompile";

    /* Unique identifier of the wsdl compiler main task */
    public static String ID = "utils.WSDLCompilerMainTask";


    /**
     * Builds the compiler form on every request. On the compile action it runs the compiler and
     * either streams the jar back or re-renders the form with errors.
     */
    public void processPage()
            throws WebException {

        super.processPage();

        // setting the name of the form
        form.setName(getClass().toString());

        // main group
        Group main = container.getMainGroup();

        // prepare form to accept multipart POST data
        form.setEnctype("multipart/form-data");

        // creating compiler group
        Group compilerGroup = new Group(context);
        compilerGroup.setName("compilerGroup");
        compilerGroup.setCaption("UT_WSDLCompiler");

        // Creating an input described WSDL file
        InputFile inputFileWsdl = new InputFile(context);
        inputFileWsdl.setCaption("UT_WSDLFile");
        inputFileWsdl.setName("wsdlFile");

        compilerGroup.addWebBean(inputFileWsdl);

        // Creating a text field containing input of WSDL Url
        Input inputUrlWsdl = new Input(context);
        inputUrlWsdl.setCaption("UT_WSDLURL");
        inputUrlWsdl.setName("wsdlUrl");

        compilerGroup.addWebBean(inputUrlWsdl);

        // Creating an extended selector
        SelectOne backendSelectOne = new SelectOne(context);
        backendSelectOne.setCaption("UT_OutputBackend");
        backendSelectOne.setName("outputBackend");
        backendSelectOne.setDefaultValue("java");
        String[] availableBackends = null;
        // get list of output backends out of compiler configuration
        if ((availableBackends = getOutputBackends(context)) == null) {
            availableBackends = new String[1];
            availableBackends[0] = "java";
        }

        backendSelectOne.setLabels(availableBackends);
        backendSelectOne.setValues(availableBackends);

        compilerGroup.addWebBean(backendSelectOne);

        // Creating an input described package name
        Input packageName = new Input(context);
        packageName.setCaption("Package name");
        packageName.setName("packageName");

        compilerGroup.addWebBean(packageName);

        // Creating an extended selector
        SelectOne modeSelectOne = new SelectOne(context);
        modeSelectOne.setCaption("Generation mode");
        modeSelectOne.setName("selectOneMode");
        modeSelectOne.setDefaultValue("1");
        String[] modeLabels = new String[]
        {"interfaces", "javabeans", "structures"};
        // Values pair with modeLabels by index, so "structures" maps to 0 even though it is listed
        // last.
        String[] modeValues = new String[]
        {"1", "2", "0"};

        modeSelectOne.setLabels(modeLabels);
        modeSelectOne.setValues(modeValues);

        compilerGroup.addWebBean(modeSelectOne);

        // Creating default controls
        Control okControl = new Control(context);
        okControl.setLabel("UT_Compile");
        okControl.setActionName(PERFORM_COMPILE);

        compilerGroup.addWebBean(okControl);
        main.addWebBean(compilerGroup);

        // loading all values submitted by user
        form.initialize(context, null);

        // These reads depend on the form.initialize call above having loaded the submitted values.
        // The backend is read here, before form.parse.
        String selectedBackends = context.getParams().getParameter(backendSelectOne.getId());
        String action = context.getParams().getParameter("action");
        String wsdlUrl = request.getParameter(inputUrlWsdl.getId());
        String iFacePackage = request.getParameter(packageName.getId());
        // An empty package field is passed to the compiler as null rather than as an empty string.
        if ("".equals(iFacePackage)) {
            iFacePackage = null;
        }

        // all types are always generated
        boolean generateAllTypes = true;

        // Stays 0, the value of the "structures" option, when no mode parameter was submitted.
        int generatingMode = 0;
        // get types generation param
        if (request.getParameter(modeSelectOne.getId()) != null) {
            generatingMode = Integer.parseInt(request.getParameter(modeSelectOne.getId()));
        }

        if (PERFORM_COMPILE.equals(action)) {
            form.parse(context);

            // Puts the chosen backend back into the selector so a redisplayed form keeps the
            // user's choice.
            backendSelectOne.setValue(selectedBackends);

            // retrieve which files was uploaded
            File uploadedWsdlFile = inputFileWsdl.getFile();

            // setting up the CompilerSettings object
            CompilerSettings settings = new CompilerSettings();
            settings.outputBackends = selectedBackends;
            settings.iFacePackageName = iFacePackage;
            settings.generateAllTypes = generateAllTypes;
            settings.typesGeneratingMode = generatingMode;
            try {
                // preparing and getting management API
                WSDLCompilerService wsdlCompilerService = (WSDLCompilerService) dm.getCurrentServer().getApi(WSDLCompilerService.class, false);

                // preparing attachments
                MessageAttachment attachOut = new MessageAttachment();
                MessageAttachment attachIn = new MessageAttachment();

                // An uploaded file wins over a URL; the URL is used only when no file arrived and
                // it is not blank.
                if (uploadedWsdlFile != null) {
                    inputFileWsdl.setValue(uploadedWsdlFile.getAbsolutePath());

                    // initializing attachIn with InputStream obtained from
                    // uploaded file
                    try (FileInputStream fis = new FileInputStream(uploadedWsdlFile)) {
                        attachIn.setData(fis);

                        if (wsdlCompilerService != null) {
                            // executing of the WSDL Compiler Service in order to handle
                            // stream
                            wsdlCompilerService.executeAttach(attachIn, attachOut, settings);
                        } else {
                            // Caught by the catch below, so a missing service is logged and shown
                            // on the page like any compile failure.
                            throw new Exception("WSDLCompilerService is null.");
                        }
                    } finally {
                        // Runs in finally after try-with-resources has closed the stream, so the
                        // uploaded temp file is removed even when compilation throws.
                        inputFileWsdl.deleteFile();
                    }
                } else if (wsdlUrl != null && !wsdlUrl.isBlank()) {
                    if (wsdlCompilerService != null) {
                        wsdlCompilerService.executeUrl(wsdlUrl, attachOut, settings);
                    } else {
                        throw new Exception("WSDLCompilerService is null.");
                    }
                } else {
                    // Creating an error for the case no file or url is specified
                    ErrorBean eb = new ErrorBean(context);
                    eb.setErrorMessage("UT_WSDLFileAndUrlIsNotSpecified");
                    main.addWebBean(eb);
                }

                // A download is offered only when the service filled attachOut; otherwise the form
                // is shown again with any error beans added above.
                if (attachOut.getData() != null) {
                    // getting the input stream of the outgoing jar file
                    InputStream inputStream = attachOut.getData();

                    // setting look-and-feel mode
                    context.setLAF(1);

                    // removing all content from the page to ensure there's nothing else
                    context.getPage().clear();

                    // initializing download bean
                    Download download = new Download(context);
                    download.setContentType("application/java-archive");
                    download.setFileName("output.jar");
                    context.getPage().addWebBean(download);

                    // Initialize page with prepared stream:
                    download.initialize(context, inputStream);

                    // Returning skips the closing form.initialize, so the response holds only the
                    // jar download and not the redisplayed form.
                    return;
                }

            }
            catch (Exception e) {
                // Any failure is logged and shown as an error bean, and the form is still
                // redisplayed with the user's values.
                cat.error(e);
                // writing exception trace to the output
                ErrorBean eb = new ErrorBean(context);
                eb.setException(e);
                main.addWebBean(eb);
            }
        }

        // initialize page and perform all actions
        form.initialize(context, null);
    }

    // Returns available backends for WSDL Compiler.
    public static String[] getOutputBackends(Context context)
            throws WebException {
        String[] availableBackends = null;

        // get plugin configuration
        WSDLCompilerConfiguration pluginConfig = 
            (WSDLCompilerConfiguration) context.getWebConfigurator().getPluginConfiguration(
            "wsdlc_web", WSDLCompilerConfiguration.class);
        WSDLCompilerConfiguration.WsdlCompiler.OutputBackends outputBackends = 
            pluginConfig.getWsdlCompiler().getOutputBackends();

        // Thrown as WebException, which processPage does not catch, so a config without this
        // section fails the whole page.
        if (outputBackends == null) {
            throw new WebException("OutputBackends section is not defined in"
                    + " config.");
        }

        WSDLCompilerConfiguration.WsdlCompiler.Backend[] backends = 
            pluginConfig.getWsdlCompiler().getOutputBackends().getBackend();

        if (backends == null) {
            throw new WebException("Backend subsection is not defind in"
                    + " config.");
        }

        // copying into output array
        availableBackends = new String[backends.length];

        // The result has exactly one entry per configured backend, so an empty Backend list yields
        // an empty array, not null.
        for (int i = 0; i < backends.length; i++) {
            availableBackends[i] = backends[i].getType();
        }

        return availableBackends;
    }
}
