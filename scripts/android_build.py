#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Unpacks the AARs that maven-dependency-plugin copied (classes onto the class path, resources aside),
runs aapt once over the app's and the libraries' resources to make R and target/resources.ap_,
gives every library package an R that extends the app's, and writes Robolectric's test config.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.bravalio.meeting'
FULL_R_PACKAGES = ['meeting.confcloud.cn.bizaudiosdk']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(TARGET, 'aar-jars', os.path.basename(aar) + '-' + name.replace('/', '_'))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, 'wb') as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if not entry.endswith('/') and not entry.startswith('META-INF/'):
                            j.extract(entry, dest)


def unpack_res(aar):
    """Returns (res dir or None, manifest package) of one AAR."""
    out = os.path.join(TARGET, 'aar-res', os.path.basename(aar)[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        for n in res:
            z.extract(n, out)
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    return (os.path.join(out, 'res') if res else None), package


def aars(folder):
    path = os.path.join(TARGET, 'aars', folder)
    return sorted(os.path.join(path, n) for n in os.listdir(path) if n.endswith('.aar')) if os.path.isdir(path) else []


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    main_aars = aars('main')
    main_names = {os.path.basename(a) for a in main_aars}
    res_dirs, packages = [], set()
    for aar in main_aars:
        unpack_classes(aar, classes)
        res, package = unpack_res(aar)
        if res:
            res_dirs.append(res)
        packages.add(package)
    for aar in aars('test'):
        if os.path.basename(aar) not in main_names:
            unpack_classes(aar, test_classes)

    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['--extra-packages', ':'.join(FULL_R_PACKAGES), '-J', r_dir, '-F', apk]
    subprocess.run(cmd, check=True)

    app_r = os.path.join(r_dir, *APP_PACKAGE.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        text = f.read()
    text = text.replace('public static final class', 'public static class')
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(text)
    kinds = re.findall(r'public static class (\w+)', text)
    for package in sorted(packages - {APP_PACKAGE} - set(FULL_R_PACKAGES)):
        folder = os.path.join(r_dir, *package.split('.'))
        os.makedirs(folder, exist_ok=True)
        inner = ''.join('    public static class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)
        with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, inner))

    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    sys.exit(main())
